package com.garvefen.mobirowinglite.bean;

public class GetShortcutRecord implements java.io.Serializable {
}
