package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we refresh the evidence list from the camera
 *
 */
public class DvrEvents$EvidenceListUpdatedEvent {
}
