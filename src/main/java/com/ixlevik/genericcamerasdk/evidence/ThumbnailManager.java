package com.ixlevik.genericcamerasdk.evidence;

import android.graphics.Bitmap;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages common use cases around asynchronous retrieval of thumbnails from
 * a given camera, storing them locally, and retrieving them asynchronously.
 */
public class ThumbnailManager {
  public final Logger logger = LoggerFactory.getLogger("ThumbnailManager");

  public File mCacheDir;

  public ThumbnailManager(File cacheDir) {
    mCacheDir = cacheDir;
  }

  /**
   * Gets the thumbnail path for AxonEvidence; if not present, fetches from
   * the camera, but will return null if not cached.
   *
   * @return path to the thumbnail or null if not present in the cache
   */
  public File getOrFetchThumbnailFileForEvidence(AxonCamera camera, AxonEvidence evidence)
      throws CommandWriteException {
    // Only a non-empty cached file counts as a hit. A zero-length file is treated as missing, so
    // the thumbnail is fetched again instead of being served.
    File file = getThumbnailFileForEvidence(camera.getIdentifier(), evidence);
    if (file.exists() && file.length() > 0) {
      return file;
    }

    // A fetch is only requested when connected and none is pending for this media id, so repeated
    // calls while waiting send one request. The result arrives later; this call still returns
    // null.
    if (camera.isConnected() && !camera.isThumbnailAwaiting(evidence.getMediaId())) {
      camera.fetchThumbnail(evidence.getMediaId());
    }

    return null;
  }

  /**
   * Gets the filename of the thumbnail for the specified evidence,
   * regardless of if it exists in the cache or not.
   */
  public File getThumbnailFileForEvidence(String cameraIdentifier, AxonEvidence evidence) {
    // Removes every character other than letters, digits and underscore, e.g. "AB:12-3" becomes
    // "AB123". Identifiers that differ only in removed characters map to the same file.
    cameraIdentifier = cameraIdentifier.replaceAll("[^A-Za-z0-9_]", "");

    // File Format: <camera-identifier>-ev-<unique-evidence-id>-<timestamp-captured>.jpg
    return new File(mCacheDir, String.format(Locale.US, "%s-ev-%s-%d.jpg",
        cameraIdentifier, evidence.uniqueId(), evidence.getTimeCaptured()));
  }

  /**
   * Persists the thumbnail into the cache and returns a reference to the file.
   */
  public File saveThumbnail(String cameraIdentifier, AxonEvidence evidence, Bitmap thumb)
      throws IOException
  {
    // Locking the manager serializes both save methods, so two writes to the same path never
    // interleave.
    synchronized (this) {
      // determine file path and write to file
      File f = getThumbnailFileForEvidence(cameraIdentifier, evidence);
      try (FileOutputStream out = new FileOutputStream(f)) {
        // The file is already opened here, so a false return throws and can leave an empty file.
        // The length check in getOrFetchThumbnailFileForEvidence skips that file.
        if (!thumb.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
          throw new IOException("Failed to compress thumbnail");
        }
      }

      return f;
    }
  }

  /**
   * Persists the thumbnail into the cache and returns a reference to the file.
   */
  public File saveThumbnailBytes(String cameraIdentifier, AxonEvidence evidence, byte[] thumb)
      throws IOException
  {
    synchronized (this) {
      // determine file path and write to file
      File f = getThumbnailFileForEvidence(cameraIdentifier, evidence);
      // FileOutputStream truncates an existing file, so a new save replaces the cached thumbnail.
      try (FileOutputStream out = new FileOutputStream(f)) {
        out.write(thumb);
      }

      return f;
    }
  }

  /** Deletes every cached thumbnail of the camera, as forgetting the camera does. */
  public void removeAllThumbnails(String cameraIdentifier) {
    String prefix = cameraIdentifier.replaceAll("[^A-Za-z0-9_]", "") + "-ev-";
    synchronized (this) {
      File[] files = mCacheDir.listFiles((dir, name) -> name.startsWith(prefix));
      if (files != null) {
        for (File file : files) {
          if (!file.delete()) {
            logger.warn("could not delete thumbnail {}", file);
          }
        }
      }
    }
  }
}
