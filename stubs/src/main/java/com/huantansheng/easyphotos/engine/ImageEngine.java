// Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos, not served by the registry):
// the image loader an album is built with. The system picker shows the pictures here, so the
// album asks the engine for nothing.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
