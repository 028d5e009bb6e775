/*
 * Event constructed from an int storageFreeMb value; instances keep no fields.
 */
package com.ixlevik.genericcamerasdk.events;

public class DvrEvents$StorageSpaceUpdateEvent {
  public DvrEvents$StorageSpaceUpdateEvent(int storageFreeMb) {
  }
}
