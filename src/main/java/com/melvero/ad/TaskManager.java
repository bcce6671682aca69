package com.melvero.ad;

public class TaskManager {
    public void handle(String url) {
    }
}
