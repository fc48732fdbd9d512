package com.garvefen.mobirowinglite.bean;

public class PersonalRankRecord implements java.io.Serializable {
}
