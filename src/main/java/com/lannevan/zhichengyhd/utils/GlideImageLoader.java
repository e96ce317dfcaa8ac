package com.lannevan.zhichengyhd.utils;

/**
 * 交给 PhotoPicker.init 的图片加载器。
 * 选图现在由系统图库完成，图片由图库自己显示，PhotoPicker 不会调用它。
 */
public class GlideImageLoader {
}
