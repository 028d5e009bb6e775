/*
 * Holds a Switch whose initial checked and enabled state come from the checked and switchEnabled
 * attributes. Every later change of the checked state, whether by tap or by setValue, is forwarded
 * to the single SwitchListener when one is set.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.ixlevik.sdk.R;

/**
 * A setable/editable Switch field row.
 */
public class SwitchFieldRow extends FieldRow {
    public Switch switchButton;

    public interface SwitchListener {
        void switchSwitched(boolean isChecked);
    }

    public SwitchListener listener;

    public SwitchFieldRow(Context context) {
        super(context);
    }

    public SwitchFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchFieldRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayout() {
        return R.layout._field_row_switch;
    }

    @Override
    public void init(TypedArray attrArray) {
        switchButton = (Switch) findViewById(R.id.switch_button);

        boolean isChecked = attrArray.getBoolean(R.styleable.FieldRow_checked, false);
        boolean isEnabled = attrArray.getBoolean(R.styleable.FieldRow_switchEnabled, true);

        switchButton.setChecked(isChecked);
        // Both values are set before the change listener is attached, so the initial state is not
        // reported.
        switchButton.setEnabled(isEnabled);

        switchButton
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        if (listener != null) {
                            listener.switchSwitched(checked);
                        }
                    }
                });

        // A width of 0 with weight 2.5 makes the label take its share of the row's width by weight
        // instead of by its text width.
        label.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2.5f));
    }

    public void setValue(boolean isChecked) {
        switchButton.setChecked(isChecked);
    }

    public boolean getValue() {
        return switchButton.isChecked();
    }

    public void setOnSwitchListener(SwitchListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The switch is enabled separately because enabling the row does not reach its children.
        // This call also overrides the switchEnabled attribute.
        switchButton.setEnabled(enabled);
    }
}
