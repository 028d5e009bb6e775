/*
 * Checks that a command and a response, each carrying one nested sub-message, come through
 * encoding to bytes and decoding back through their adapters unchanged, comparing each whole
 * message and then one nested field.
 */
package camf;

import static org.junit.Assert.assertEquals;

import com.tellevel.proto.ab3.DVRState;

import org.junit.Test;

public class ClientMessagesTest {

    @Test
    public void commandWithSubCommandRoundTrips() throws Exception {
        ClientCommand command = new ClientCommand.Builder()
                .hello(new HelloCmd.Builder()
                        .client_info(new ClientInformation.Builder().os("Android").model("Pixel").build())
                        .build())
                .build();

        // encode turns the command into bytes and decode parses them back, so equality covers
        // every set field, including the nested client information.
        ClientCommand decoded = ClientCommand.ADAPTER.decode(ClientCommand.ADAPTER.encode(command));

        assertEquals(command, decoded);
        assertEquals("Pixel", decoded.hello.client_info.model);
    }

    @Test
    public void responseWithSubResponseRoundTrips() throws Exception {
        ClientResponse response = new ClientResponse.Builder()
                .status(Status.STATUS_SUCCESS)
                .get_dvr_status(new GetDvrStatusRsp.Builder()
                        .dvr_state(DVRState.DVR_STATE_RECORDING)
                        .remaining_record_time_sec(3600L)
                        .build())
                .build();

        // The outer status enum and the nested enum and long both travel through one byte array;
        // the equality check covers all three.
        ClientResponse decoded = ClientResponse.ADAPTER.decode(ClientResponse.ADAPTER.encode(response));

        assertEquals(response, decoded);
        assertEquals(DVRState.DVR_STATE_RECORDING, decoded.get_dvr_status.dvr_state);
    }
}
