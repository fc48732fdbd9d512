package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * 上传数据后的事件
 */
class UploadDataDoneEvent
