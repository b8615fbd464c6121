package com.fenvaren.healthcare.muthoothealthcare;

/**
 * Only the type of a field in ManageDonorProfileActivity, which never sets or uses it.
 */
public class HttpRequestClass {
}
