/*
 * Cancels the dialog whose button was pressed, ignoring which button index was passed.
 */
package com.jalvovo.battery_wizard_lite;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {dialogInterface.cancel();}
}
