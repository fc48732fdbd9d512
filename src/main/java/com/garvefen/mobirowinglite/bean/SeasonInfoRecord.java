package com.garvefen.mobirowinglite.bean;

public class SeasonInfoRecord implements java.io.Serializable {
}
