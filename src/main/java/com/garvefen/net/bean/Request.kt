/*
 * Open request base whose id and device type defaults are read from RequestBean each time an
 * instance is built, so RequestBean must be set first.
 */
package com.garvefen.net.bean

open class Request(
    val mobi_id: Int = RequestBean.id ,
    val device_type: Int = RequestBean.deviceType
) {


}
