package com.melvero.ad;

public final class TaskManagerFactory {
    public static TaskManager create() {
        return new TaskManager();
    }
}
