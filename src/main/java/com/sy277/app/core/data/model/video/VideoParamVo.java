package com.sy277.app.core.data.model.video;

/**
 * The video_param of a jump (which video a video page opens); the app reads no field of it yet.
 */
public class VideoParamVo {
}
