package com.garvefen.mobirowinglite.bean;

public class CompeCreateRoomRecord implements java.io.Serializable {
}
