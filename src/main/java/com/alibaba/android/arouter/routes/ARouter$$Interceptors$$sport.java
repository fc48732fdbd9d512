/*
 * Registers the sport module's RouterInterceptor with ARouter, which creates it and runs it before
 * navigations.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.garvefen.sport.data.router.RouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$sport implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key 1 is the interceptor's priority among all interceptors that are registered.
    interceptors.put(1, RouterInterceptor.class);
  }
}
