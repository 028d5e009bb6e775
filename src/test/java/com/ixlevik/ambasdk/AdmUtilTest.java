/*
 * Serializes an identity request command with AdmUtil, parses the bytes back as a Root, and checks
 * that the root holds that command unchanged.
 */
package com.ixlevik.ambasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdemex.adm.Command;
import com.valdemex.adm.IdentityAction;
import com.valdemex.adm.IdentityActionType;
import com.valdemex.adm.Root;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: libthrift logs through slf4j, bound here to logback-android.
@RunWith(RobolectricTestRunner.class)
public class AdmUtilTest {

    @Test
    public void identityRequestReadsBackEqual() throws Exception {
        // Built as AmbaCamera.getIdentity() builds it.
        Command command = new Command().setId(new IdentityAction().setAction(IdentityActionType.GET_ID));

        byte[] bytes = AdmUtil.serializeAdmCommand(command);
        // Offset 0 with the full length parses the whole array.
        Root root = AdmUtil.deserializeRoot(bytes, 0, bytes.length);

        assertTrue(root.isSetCommand());
        assertEquals(command, root.getCommand());
    }
}
