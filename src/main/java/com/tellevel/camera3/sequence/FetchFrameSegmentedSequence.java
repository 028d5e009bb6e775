/*
 * Downloads one H.264 frame for a piece of evidence in fixed-size blocks and decodes it into a
 * thumbnail bitmap. _start resets the block counter and start time and asks for block 0; each
 * reply's bytes are appended to frameBuffer, and _messageReceived requests the next block until
 * the camera flags end of file. The assembled bytes are then split into NAL units and decoded at
 * the reported resolution, and the sequence succeeds with thumbnailBitmap set or fails on a write
 * or decode error.
 */
package com.tellevel.camera3.sequence;

import android.graphics.Bitmap;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.FetchPartialVideoFrameCmd;
import camf.FetchPartialVideoFrameRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.Camera3Evidence;
import com.tellevel.camera3.util.Camera3Util;
import com.tellevel.livestreaming.Util;
import com.tellevel.livestreaming.android.decoder.H264FrameToBitmapDecoder;
import com.ixlevik.genericcamerasdk.CameraException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FetchFrameSegmentedSequence extends CameraMessageSequence {
    /**
     * Initial capacity only; ByteArrayOutputStream grows as further blocks are written.
     */
    public final ByteArrayOutputStream frameBuffer = new ByteArrayOutputStream(48 * 1024);
    public Bitmap thumbnailBitmap;
    public final Camera3Evidence evidence;
    private static final int BLOCK_SIZE = 3000;
    public int mBlock;
    public long mStartTime;

    public FetchFrameSegmentedSequence(Camera3Client cameraClient, Camera3Evidence media) {
        super(cameraClient);
        evidence = media;
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        FetchPartialVideoFrameRsp frameRsp = response.fetch_partial_video_frame;

        if (frameRsp == null) {
            fail(new CameraException("no frame available to decode"));
        } else {
            // A reply without idrframe_h264 appends nothing and is logged as a block of length 0,
            // but still advances to the next block unless it marks end of file.
            int frameLen = 0;

            if (frameRsp.idrframe_h264 != null) {
                try {
                    byte[] data = frameRsp.idrframe_h264.toByteArray();
                    frameBuffer.write(data);
                    frameLen = data.length;
                } catch (IOException e) {
                    fail(e);
                    // Returning here stops the loop, so no further block is requested after a
                    // failed write.
                    return;
                }
            }

            logger.trace("read block {} of size {} total bytes {}", mBlock, frameLen, frameBuffer.size());

            if (Camera3Util.boolVal(frameRsp.is_end_of_file)) {
                long endTime = System.currentTimeMillis();
                double downloadTimeInSeconds = (endTime - mStartTime) / 1000.0d;
                double kilobytesPerSecond = Util.computeKbps(mStartTime, endTime, frameBuffer.size());
                logger.info("thumbnail download took {}s at speed: {}KB/s", downloadTimeInSeconds, kilobytesPerSecond);
                // 1280x720 is used when the reply carries no resolution, and each dimension falls
                // back on its own if only one of them is present.
                int frameWidth = 1280;
                int frameHeight = 720;
                if (frameRsp.resolution != null) {
                    frameWidth = frameRsp.resolution.width == null ? frameWidth : frameRsp.resolution.width;
                    frameHeight = frameRsp.resolution.height == null ? frameHeight : frameRsp.resolution.height;
                }
                byte[][] nalUnits = H264FrameToBitmapDecoder.parseBitstreamForNalUnits(frameBuffer.toByteArray());
                try {
                    thumbnailBitmap = H264FrameToBitmapDecoder.decodeH264NalUnits(frameWidth, frameHeight, nalUnits);
                    succeed();
                } catch (IOException e) {
                    fail(e);
                }
            } else {
                mBlock++;
                requestNext(mBlock);
            }
        }
    }

    @Override
    public void _start() {
        mBlock = 0;
        mStartTime = System.currentTimeMillis();
        requestNext(mBlock);
    }

    /**
     * Offsets are block-aligned: block 2 asks for 3000 bytes from offset 6000, block 3 for 3000
     * bytes from offset 9000.
     */
    public final void requestNext(int block) {
        FetchPartialVideoFrameCmd cmd = new FetchPartialVideoFrameCmd.Builder()
                .recording_id(evidence.uniqueId())
                .begin_offset(block * BLOCK_SIZE)
                .partial_length(BLOCK_SIZE)
                .build();

        ClientCommand command = new ClientCommand.Builder().fetch_partial_video_frame(cmd).build();
        submit(command, DEFAULT_TIMEOUT, 0);
    }
}
