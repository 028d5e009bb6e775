/*
 * Base layout for labelled form rows. The constructor inflates a shared row with label and
 * description, then applies the label, required and description attributes. It then inflates the
 * subclass's content layout into the horizontal container and passes the same TypedArray to the
 * subclass init before recycling it. Subclasses supply getContentLayout and init, and updateLabel
 * rebuilds the label whenever its text or required flag changes.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.util.Util;

import java.util.Locale;

/**
 * Base class for setable/editable field row.
 */
public abstract class FieldRow extends LinearLayout {

  public boolean isRequired = false;
  public boolean labelAllCaps = false;

  public CharSequence labelText = "";
  public TextView label;
  public TextView description;

  public FieldRow(Context context) {
    this(context, null);
  }

  public FieldRow(Context context, AttributeSet set) {
    this(context, set, R.attr.fieldRowStyle);
  }

  /**
   * Subclass init runs in this constructor, before the subclass constructor body and its field
   * initializers. A subclass field with an initializer would therefore be reset after init assigns
   * it.
   */
  public FieldRow(Context context, AttributeSet set, int defStyleAttr) {
    super(context, set, defStyleAttr);

    TypedArray attrArray =
        context.obtainStyledAttributes(set, R.styleable.FieldRow, defStyleAttr,
            0);

    inflate(getContext(), R.layout._field_row, this);

    label = (TextView)findViewById(R.id.row_label);
    description = (TextView)findViewById(R.id.description);
    // This is read before setLabel because updateLabel uses it.
    labelAllCaps = attrArray.getBoolean(R.styleable.FieldRow_labelAllCaps, false);

    String labelText = attrArray.getString(R.styleable.FieldRow_label);
    if (labelText != null) {
        setLabel(labelText);
    }

    setRequired(attrArray.getBoolean(R.styleable.FieldRow_required, false));

    String desc = attrArray.getString(R.styleable.FieldRow_description);
    if (desc != null) {
      description.setText(desc);
      description.setVisibility(VISIBLE);
    }

    ViewGroup container = (ViewGroup)findViewById(R.id.horizontal_container);
    inflate(getContext(), getContentLayout(), container);
    init(attrArray);
    attrArray.recycle();
  }

  public abstract int getContentLayout();

  public abstract void init(TypedArray attrArray);

  public CharSequence getLabel() {
      return labelText;
  }

  public void setLabel(int labelRes) {
      setLabel(getResources().getText(labelRes).toString());
  }

  public void setLabel(String label) {
      // A null or empty label becomes empty, and any other label is upper-cased with the default
      // locale.
      labelText = Util.isEmpty(label) ? "" : label.toUpperCase();
      updateLabel();
  }

  public void setDescription(int descriptionRes) {
      setDescription(getResources().getText(descriptionRes));
  }

  public void setDescription(CharSequence description) {
      this.description.setText(description);
      this.description.setVisibility(Util.isEmpty(description) ? GONE : VISIBLE);
  }

  public void setRequired(boolean required) {
      isRequired = required;
      updateLabel();
  }

  public void updateLabel() {
      String text = labelAllCaps ? labelText.toString().toUpperCase(Locale.getDefault()) : labelText.toString();
      if (!isRequired) {
          label.setText(text);
      } else {
          // For example, a required label NAME becomes NAME *, and the color span covers the last
          // two characters, the space and asterisk, from index 4 to 6.
          SpannableStringBuilder ssb = new SpannableStringBuilder(text);
          ssb.append(" *");
          ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ignite)), ssb.length() - 2,
                  ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          label.setText(ssb);
      }
  }
}
