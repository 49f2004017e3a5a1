package com.lib.xfspeek.action;

/* Automatically generated file. DO NOT MODIFY */
public final class R {
}
