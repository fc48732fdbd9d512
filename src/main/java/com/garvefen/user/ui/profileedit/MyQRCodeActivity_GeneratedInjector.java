/*
 * Declares one method through which a component injects a MyQRCodeActivity.
 */
package com.garvefen.user.ui.profileedit;

public interface MyQRCodeActivity_GeneratedInjector {
  void injectMyQRCodeActivity(MyQRCodeActivity myQRCodeActivity);
}
