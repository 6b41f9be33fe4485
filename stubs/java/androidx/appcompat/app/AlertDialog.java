// Stand-in for androidx.appcompat.app.AlertDialog: the framework AlertDialog under the support name; its
// Builder collects what the framework builder collects and applies it to this dialog, so button and list
// callbacks receive this dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import com.android.internal.app.AlertController;

import java.lang.reflect.Field;

/**
 * Extends the framework AlertDialog, whereas the library's AlertDialog extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only these setters exist here; the library's Builder also takes a CharSequence title, a
     * custom view and a neutral button, among others.
     */
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;
        private final Context context;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            builder = new android.app.AlertDialog.Builder(context, themeResId);
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        /** Does what the framework builder's create() does, on an instance of this class. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, themeResId);
            AlertController.AlertParams p;
            try {
                Field pf = android.app.AlertDialog.Builder.class.getDeclaredField("P");
                Field af = android.app.AlertDialog.class.getDeclaredField("mAlert");
                pf.setAccessible(true);
                af.setAccessible(true);
                p = (AlertController.AlertParams) pf.get(builder);
                p.apply((AlertController) af.get(dialog));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            dialog.setCancelable(p.mCancelable);
            if (p.mCancelable) dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(p.mOnCancelListener);
            dialog.setOnDismissListener(p.mOnDismissListener);
            if (p.mOnKeyListener != null) dialog.setOnKeyListener(p.mOnKeyListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
