/*
 * Wraps an EditText in a field row. Its initial text, hint, keyboard type and length limit come
 * from attributes and are read in init while the base constructor runs. Callers read and write the
 * text with getValue and setValue, and may attach a TextChangeListener that receives the full text
 * on each change. For the date input type, the nested DateAutoDasher checks each typed digit
 * against the characters allowed at that position and adds or removes dashes, so the input takes a
 * four, two, two digit form.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixlevik.sdk.R;
import com.google.common.collect.Sets;

import java.util.Set;

/** Editable text field row. */
public class EditTextFieldRow extends FieldRow {
    public interface TextChangeListener {
        void textChanged(CharSequence text);
    }

    public EditText editText;
    public TextWatcher changeWatcher;

    public EditTextFieldRow(Context context) {
        super(context);
    }

    public EditTextFieldRow(Context context, AttributeSet set) {
        super(context, set);
    }

    public EditTextFieldRow(Context context, AttributeSet set, int style) {
        super(context, set, style);
    }

    @Override
    public int getContentLayout() {
        return R.layout._field_row_edit_text;
    }

    @Override
    public void init(TypedArray attrArray) {
        editText = (EditText)findViewById(R.id.edit_text);

        String text = attrArray.getString(R.styleable.FieldRow_text);
        if (text != null) {
            editText.setText(text);
        }

        // Maps the inputType enum value to EditText settings. The default of -1, used when the
        // attribute is absent, leaves whatever the layout set. Values 1 and 5 produce the same
        // flags.
        switch (attrArray.getInteger(R.styleable.FieldRow_inputType, -1)) {
        case 0:
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            break;

        case 1:
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            break;

        case 2:
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            break;

        case 3:
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            break;

        case 4:
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Digits and the dash are accepted. Ten characters hold exactly four year digits, two
            // month digits and two day digits with two dashes.
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            editText.addTextChangedListener(new DateAutoDasher());
            break;

        case 5:
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            break;

        case 6:
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            break;

        default:
            break;
        }

        // Any positive value replaces the whole filter array, including the length filters set
        // above for input types 2 and 4.
        Integer maxLength = attrArray.getInteger(R.styleable.FieldRow_maxLength, -1);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        String hint = attrArray.getString(R.styleable.FieldRow_valueHint);
        if (hint != null) {
            editText.setHint(hint);
        }
    }

    public void setChangeListener(final TextChangeListener listener) {
        // Null detaches only the watcher stored by the latest call. Any other listener gets a new
        // watcher, which is added and then stored.
        if (listener == null) {
            editText.removeTextChangedListener(changeWatcher);
            return;
        }
        changeWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.textChanged(s);
            }
        };
        editText.addTextChangedListener(changeWatcher);
    }

    public String getValue() {
        CharSequence text = editText.getText();
        return text.toString();
    }

    public void setValue(CharSequence fieldDescription) {
        editText.setText(fieldDescription);
    }

    public void setHint(CharSequence fieldDescription) {
        editText.setHint(fieldDescription);
    }

    public void setHint(int fieldDescriptionRes) {
        editText.setHint(fieldDescriptionRes);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The EditText is enabled separately because enabling or disabling the parent layout does
        // not reach its children.
        editText.setEnabled(enabled);
    }

    /** Validates date input digit by digit and inserts dashes automatically. */
    public static class DateAutoDasher implements TextWatcher {
        /**
         * Each set lists the characters allowed at one position. afterTextChanged picks the set
         * from the current length and the digit before it.
         */
        public static final Set<Character> _0 = Sets.newHashSet('0');
        public static final Set<Character> _9 = Sets.newHashSet('9');
        public static final Set<Character> _01 = Sets.newHashSet('0', '1');
        public static final Set<Character> _12 = Sets.newHashSet('1', '2');
        public static final Set<Character> _012 = Sets.newHashSet('0', '1', '2');
        public static final Set<Character> _0123 = Sets.newHashSet('0', '1', '2', '3');
        public static final Set<Character> _123456789 = Sets.newHashSet('1', '2', '3', '4', '5', '6', '7', '8', '9');

        public boolean isDeleting;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An edit that removed any characters counts as deleting. For such edits the digit
            // checks are skipped, and dash handling removes characters instead of appending a
            // dash.
            isDeleting = before > 0;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the character just typed. The year must start 19 or 20. The month tens digit
            // is 0 or 1, with 01 to 09 and 10 to 12 allowed. The day tens digit is 0 to 3,
            // allowing 01 to 09, any 1x or 2x, and 30 or 31. A rejected character is deleted, and
            // that edit runs this watcher again as a deletion.
            if (!isDeleting) {
                if (s.length() == 1) {
                    validate(s, 0, _12);

                } else if (s.length() == 2 && s.charAt(0) == '1') {
                    validate(s, 1, _9);

                } else if (s.length() == 2 && s.charAt(0) == '2') {
                    validate(s, 1, _0);

                } else if (s.length() == 6) {
                    validate(s, 5, _01);

                } else if (s.length() == 7 && s.charAt(5) == '0') {
                    validate(s, 6, _123456789);

                } else if (s.length() == 7 && s.charAt(5) == '1') {
                    validate(s, 6, _012);

                } else if (s.length() == 9) {
                    validate(s, 8, _0123);

                } else if (s.length() == 10 && s.charAt(8) == '0') {
                    validate(s, 9, _123456789);

                } else if (s.length() == 10 && s.charAt(8) == '3') {
                    validate(s, 9, _01);
                }
            }

            // When the fourth year digit is typed, the length reaches 4 and a dash is appended,
            // giving five characters. When deleting the dash from an eight-character text leaves
            // length 7, the month digit before it is removed too, so the dash and its digit go
            // together.
            if (s.length() == 4 || s.length() == 7) {
                if (isDeleting) {
                    s.delete(s.length() - 1, s.length());
                } else if (!isDeleting) {
                    s.append('-');
                }
            }
        }

        public void validate(Editable s, int index, Set<Character> validCharacters) {
            // Only the character at index is examined. The caller derives index from the length as
            // length minus one, so this is always the newest character.
            if (!validCharacters.contains(s.charAt(index))) {
                s.delete(index, index + 1);
            }
        }
    }
}
