package com.garvefen.mobirowinglite.bean;

public class CompeRoomSyncRecord implements java.io.Serializable {
}
