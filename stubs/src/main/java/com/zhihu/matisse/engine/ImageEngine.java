// Stand-in for Matisse's ImageEngine (com.zhihu.matisse, not served by the registry): the image
// loader a selection is built with. The system picker shows the pictures here, so Matisse asks the
// engine for nothing.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
