/*
 * A NumberPicker with a transparent selection divider and a larger text size in its input field.
 * The divider is changed by writing NumberPicker's private mSelectionDivider field through
 * reflection. The addView overrides resize every EditText child as it is attached.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public class CustomNumberPicker extends android.widget.NumberPicker {
    private Context context;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyTransparentDivider();
    }

    private void applyTransparentDivider() {
        // The scan stops at the first field with that name. If no such field exists, nothing
        // changes and no error is raised.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // The field is private, so access has to be opened before set() can write it. Any
                // failure is only printed, and the picker keeps its default divider.
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent));
                    pf.set(this, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void enlargeEditText(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(30);
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        enlargeEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        enlargeEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        enlargeEditText(child);
    }
}
