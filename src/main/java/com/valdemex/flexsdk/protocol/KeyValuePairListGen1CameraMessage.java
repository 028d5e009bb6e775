package com.valdemex.flexsdk.protocol;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyValuePairListGen1CameraMessage extends Gen1CameraMessageWithData {
    public final Logger logger = LoggerFactory.getLogger("KeyValuePairListGen1CameraMessage");
    //Parse the payload as key value pairs delimited by ',', key value delimited by '='
    public List<Pair<String, String>> mKeyValuePairs = null;

    public KeyValuePairListGen1CameraMessage(byte version, byte command, Packet.Flag flag, byte responseMessageType, int paramLen, byte[] param, int payloadLen) {
        super(version, command, flag, responseMessageType, paramLen, param, payloadLen);
    }

    @Override
    public void debugPrint() {
        logger.debug(this.toString());
    }

    /**
     * Parsed only on first call and cached, so later calls return the same list instance.
     */
    public List<Pair<String, String>> getKeyValuePairs() {
        if (mKeyValuePairs == null) {
            mKeyValuePairs = this.parseParamDataToKeyValuePairs();
        }
        return mKeyValuePairs;
    }

    /**
     * Splits on ',' between pairs and '=' between key and value. A doubled ",," or "==" is kept as
     * two literal characters, so "a==b=1,c=2" gives ("a==b","1") and ("c","2").
     */
    public final List<Pair<String, String>> parseParamDataToKeyValuePairs() {
        String params = this.readPayloadAsString();
        logger.debug("Params: " + params);
        List<Pair<String, String>> pairs = new ArrayList<>();
        String key = "";
        StringBuilder valueBuilder = new StringBuilder();
        for (int i = 0; i < params.length(); i++) {
            char currentChar = params.charAt(i);
            int nextIndex = i + 1;
            // string can have special keys with multiple delimiters
            if (nextIndex < params.length()) {
                char nextChar = params.charAt(nextIndex);
                // if you find , and , or = and = then append the , or =
                if ((currentChar == ',' && nextChar == ',') ||
                        (currentChar == '=' && nextChar == '=')) {
                    valueBuilder.append(currentChar);
                    valueBuilder.append(nextChar);
                    // Skip the second delimiter; the loop's own increment then moves past it.
                    i = nextIndex;
                    continue;
                }
            }
            // not a delimiter, save the normal characters
            if (currentChar != ',' && currentChar != '=') {
                valueBuilder.append(currentChar);
            }
            // found end of the key value pair or value
            else {
                if (currentChar == ',') {
                    // this is end of the kvpair, so the collected text is the value
                    pairs.add(new Pair<>(key, valueBuilder.toString()));
                    key = "";
                } else {
                    // this must be the end of the key, save the key for when we get to the value
                    key = valueBuilder.toString();
                }
                // clear out the string builder to prepare for the next key/value
                valueBuilder.setLength(0);
            }
        }
        // if the string does not end with a , capture the last pair
        if (key.length() > 0) {
            pairs.add(new Pair<>(key, valueBuilder.toString()));
        }
        return pairs;
    }

    @Override
    public String toString() {
        // Prints the raw payload text, not the parsed pairs, without reading it: an event with this
        // command code (clip deleted) still reads its clip id afterwards.
        return String.format("%s Pairs: %s", super.toString(), new String(mData, 0, mDataLength));
    }
}
