package sopa.de.letras.de.la.biblia.utiliti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import sopa.de.letras.de.la.biblia.R;

public final class DialogUtility
{
	/**
	 * Shows the message with one OK button, which calls the listener.
	 * The dialog cannot be cancelled, so OK is the only way out.
	 */
	public static void alert(Context context, String message, DialogInterface.OnClickListener onOkClick)
	{
		new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
				.setPositiveButton(R.string.button_ok, onOkClick).show();
	}
}
