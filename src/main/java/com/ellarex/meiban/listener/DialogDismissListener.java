/*
 * One-method callback interface whose implementers receive a no-argument onDismiss call.
 */
package com.ellarex.meiban.listener;

public interface DialogDismissListener {
    void onDismiss();
}
