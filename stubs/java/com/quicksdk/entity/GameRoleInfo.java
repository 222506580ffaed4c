package com.quicksdk.entity;

/** Stand-in for QuickSDK's game role entity (the host, not rebuilt): the adapter only hands it on. */
public class GameRoleInfo {
}
