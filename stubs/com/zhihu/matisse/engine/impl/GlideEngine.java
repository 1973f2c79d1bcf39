// Stand-in for Matisse's com.zhihu.matisse.engine.impl.GlideEngine (the library is not served by any
// registry here). It loads the thumbnails of Matisse's own picker grid; the stand-in hands the pick to the
// platform's picker, which draws its own, so the engine is only carried along by SelectionCreator.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
