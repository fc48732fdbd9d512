package com.garvefen.mobirowinglite.bean;

public class CompeRoomListRecord implements java.io.Serializable {
}
