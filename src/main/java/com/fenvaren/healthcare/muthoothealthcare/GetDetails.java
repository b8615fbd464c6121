/*
 * Declares an empty interface with no methods, so implementing it adds nothing.
 */
package com.fenvaren.healthcare.muthoothealthcare;

public interface GetDetails {
}
