package com.fenvaren.healthcare.muthoothealthcare;

/**
 * Only the type of a field in ManageDonorProfileActivity; requests go through DataLayer.
 */
public class HttpRequestClass {
}
