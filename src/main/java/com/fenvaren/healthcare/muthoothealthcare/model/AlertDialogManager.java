package com.fenvaren.healthcare.muthoothealthcare.model;

/**
 * Held by MainActivity; it shows no dialog of its own.
 */
public class AlertDialogManager {
}
