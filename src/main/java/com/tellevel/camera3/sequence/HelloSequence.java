/*
 * Performs the hello exchange: sends the client's information to the camera and keeps the device
 * information it returns. _start wraps clientInfo in a hello command and submits it;
 * _messageReceived stores hello.device_info and succeeds, or fails when hello is absent.
 * getDeviceInfo exposes the stored value through DeviceInfoSequence, so a chain such as
 * ConnectionInitializationSequence can pick it up.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientInformation;
import camf.ClientResponse;
import camf.DeviceInformation;
import camf.HelloCmd;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

public class HelloSequence extends CameraMessageSequence implements DeviceInfoSequence
{
	public final ClientInformation clientInfo;
	public DeviceInformation deviceInformation;

	public HelloSequence(Camera3Client cameraClient, ClientInformation clientInfo)
	{
		super(cameraClient);
		this.clientInfo = clientInfo;
	}

	@Override
	public DeviceInformation getDeviceInfo()
	{
		return deviceInformation;
	}

	@Override
	public void _messageReceived(ClientResponse response, ClientCommand command)
	{
		if (response.hello == null)
		{
			fail(new CameraException("Hello failed"));
		}
		else
		{
			deviceInformation = response.hello.device_info;
			succeed();
		}
	}

	@Override
	public void _start()
	{
		final HelloCmd helloCmd = new HelloCmd.Builder().client_info(clientInfo).build();
		final ClientCommand hello = new ClientCommand.Builder().hello(helloCmd).build();
		submit(hello);
	}
}
