package com.garvefen.mobirowinglite.bean;

public class ConcernInfoRecord implements java.io.Serializable {
}
