package com.garvefen.mobirowinglite.ui.avatar

import com.zhihu.matisse.engine.ImageEngine

/**
 * The avatar picker's image loader (Glide 4). The picker here is the system one, which asks its
 * engine for nothing, so this engine has no members to fill.
 */
class Glide4Engine : ImageEngine
