/*
 * Reads a partner's federation flag, name, id, agency type and domain from the response's data
 * object and stores them as one model result.
 */
package com.ixlevik.sdk.api.response;

import android.content.res.Resources;

import com.ixlevik.sdk.model.PartnerFederationModel;
import com.ixlevik.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class PartnerFederationModelParser extends ApiResponseParser<PartnerFederationModel> {
    @Override
    public void parseJson(JSONObject jsonResponse, Resources res) throws JSONException {
        // If errors are already recorded, parsing is skipped and the result stays unset.
        if(!hasError()){
            JSONObject attributes = (JSONObject) Util.JSONLookup(jsonResponse, "data.attributes");
            // getBoolean and getString throw JSONException when a key is absent.
            Boolean isFederated = attributes.getBoolean("federated");
            String name = attributes.getString("name");
            // Every hyphen is removed, so "ab-12-cd" becomes "ab12cd".
            String id = ((String) Util.JSONLookup(jsonResponse, "data.id")).replaceAll("-", "");
            String agencyType = attributes.getString("agencyType");
            String domain = attributes.getString("domain");
            setResult(
                    new PartnerFederationModel(isFederated, domain, name, id, agencyType)
            );
        }
    }
}
