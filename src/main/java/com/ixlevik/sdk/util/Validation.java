package com.ixlevik.sdk.util;

import android.content.res.Resources;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.model.AgencyFieldRegex;
import com.ixlevik.sdk.model.ModelError;

/**
 * Checks user-entered evidence fields against the agency's rules.
 */
public class Validation {

    /**
     * An empty case ID is allowed. Otherwise it must match the agency's ID pattern when the agency
     * has one (regex is null when it has none or has it disabled).
     */
    public static void validateCaseId(Resources resources, String caseId, AgencyFieldRegex regex) throws ModelError {
        if (regex != null && !Util.isEmpty(caseId) && !regex.matches(caseId)) {
            throw new ModelError(ModelError.ERROR_INVALID_CHARS,
                    resources.getString(R.string.evidence_id_regex_mismatch, regex.descriptor));
        }
    }
}
