/*
 * Asks the camera to set the LED brightness for one light location to a requested percentage, and
 * records the percentage the camera reports back.
 */
package com.tellevel.camera3.sequence;

import camf.ChangeLightsBrightnessCmd;
import camf.ChangeLightsBrightnessRsp;
import camf.ClientCommand;
import camf.ClientResponse;
import camf.LightLocation;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.util.Camera3Util;
import com.ixlevik.genericcamerasdk.CameraException;

/**
 * changes the brightness percentage of the LEDs in a specified location
 */
public class ChangeLightsBrightnessSequence extends CameraMessageSequence {

  public final LightLocation lightLocation;
  /**
   * Requested percent sent in the command, taken from the constructor's newBrightness argument.
   */
  public final int brightness;

  /**
   * Filled from the reply's current_percent on success; it holds what the camera reports, kept
   * apart from the requested value.
   */
  public int newBrightness;

  public ChangeLightsBrightnessSequence(Camera3Client client, LightLocation lightLocation,
      int newBrightness) {
    super(client);
    this.lightLocation = lightLocation;
    this.brightness = newBrightness;
  }

  @Override
  public void _messageReceived(ClientResponse message, ClientCommand request) {
    ChangeLightsBrightnessRsp response = message.change_lights_brightness;
    if (response != null) {
      newBrightness = Camera3Util.intVal(response.current_percent);
      succeed();
    } else {
      // A successful status without the brightness reply still fails the sequence.
      fail(new CameraException("missing brightness"));
    }
  }

  @Override
  public void _start() {
    ClientCommand command =
        new ClientCommand.Builder().change_lights_brightness(
            new ChangeLightsBrightnessCmd.Builder().light_location(lightLocation)
                .percent(brightness)
                .build()).build();
    submit(command);
  }
}
