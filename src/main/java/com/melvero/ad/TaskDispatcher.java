package com.melvero.ad;

public class TaskDispatcher {
}
