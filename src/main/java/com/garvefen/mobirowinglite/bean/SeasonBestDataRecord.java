package com.garvefen.mobirowinglite.bean;

public class SeasonBestDataRecord implements java.io.Serializable {
}
