package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.Status;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.Camera3StatusError;
import com.ixlevik.genericcamerasdk.AxonCallImpl;
import com.ixlevik.genericcamerasdk.AxonClient;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.sdk.sequence.Sequence;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract {@link Sequence} that submits a {@link ClientCommand} to the
 * {@link Camera3Client}
 */
public abstract class CameraMessageSequence extends Sequence
    implements AxonClient.ResponseCallback<ClientCommand, ClientResponse> {

  /**
   * 6 seconds, i.e. 6000 ms.
   */
  public static final int DEFAULT_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(6);
  public final Logger logger = LoggerFactory.getLogger(getClass().getSimpleName());

  public final Camera3Client messageClient;

  public CameraMessageSequence(Camera3Client messageClient) {
    this.messageClient = messageClient;
  }

  @Override
  public void onResponseError(Throwable t) {
    fail(t);
  }

  public void submit(ClientCommand message) {
    submit(message, DEFAULT_TIMEOUT);
  }

  @Override
  public void onResponse(ClientResponse response, ClientCommand request) {
    // Only STATUS_SUCCESS reaches _messageReceived; every other outcome, including a null
    // response, fails the sequence.
    if (response != null) {
      if (response.status == Status.STATUS_SUCCESS) {
        _messageReceived(response, request);
      } else if (response.status != null) {
        fail(new Camera3StatusError(response.status));
      } else if (response.unknownFields().size() < 2
          || response.unknownFields().getByte(0) != 8) {
        fail(new Camera3StatusError(Status.STATUS_NOT_SET));
      } else {
        // a status value unknown to this client is kept in the unknown fields
        fail(new Camera3StatusError(response.unknownFields().getByte(1)));
      }
    } else {
      fail(new CameraException("null response not expected"));
    }
  }

  /**
   * Called only for successful responses. Implementations end by calling succeed() or fail().
   */
  public abstract void _messageReceived(ClientResponse message, ClientCommand request);

  /**
   * send a message to the camera using the default retry count
   */
  public void submit(ClientCommand message, int timeout) {
    // Default retry count is 5.
    submit(message, timeout, 5);
  }

  /**
   * send a message to the camera
   *
   * @param message message to send
   * @param timeoutMs timeout for the request
   * @param retries number of retries
   */
  public void submit(ClientCommand message, int timeoutMs, int retries) {
    AxonCallImpl<ClientCommand> call =
        new AxonCallImpl<>(timeoutMs, retries, message);
    // A write failure fails the sequence instead of propagating to the caller.
    try {
      messageClient.submit(call, this);
    } catch (CommandWriteException e) {
      fail(e);
    }
  }
}
