// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A real dialog with a text field: OK hands the text to the callback, an empty one too (the
// callers handle it); Cancel and cancelling go to the cancel listener.
package org.andengine.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import org.andengine.util.call.Callback;

public class StringInputDialogBuilder {
	private final Context mContext;
	private final int mTitleResID;
	private final int mMessageResID;
	private final int mErrorResID;
	private final int mIconResID;
	private final Callback<String> mSuccessCallback;
	private final DialogInterface.OnCancelListener mOnCancelListener;

	public StringInputDialogBuilder(Context pContext, int pTitleResID, int pMessageResID, int pErrorResID, int pIconResID, Callback<String> pSuccessCallback, DialogInterface.OnCancelListener pOnCancelListener) {
		this.mContext = pContext;
		this.mTitleResID = pTitleResID;
		this.mMessageResID = pMessageResID;
		this.mErrorResID = pErrorResID;
		this.mIconResID = pIconResID;
		this.mSuccessCallback = pSuccessCallback;
		this.mOnCancelListener = pOnCancelListener;
	}

	public Dialog create() {
		final EditText editText = new EditText(this.mContext);
		return new AlertDialog.Builder(this.mContext)
				.setTitle(this.mTitleResID)
				.setMessage(this.mMessageResID)
				.setIcon(this.mIconResID)
				.setView(editText)
				.setOnCancelListener(this.mOnCancelListener)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						StringInputDialogBuilder.this.mSuccessCallback.onCallback(editText.getText().toString());
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						StringInputDialogBuilder.this.mOnCancelListener.onCancel(pDialog);
					}
				})
				.create();
	}
}
