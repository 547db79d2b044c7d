package app.core;

public enum ConnectivityState {
    CONNECTING,       // 连接中
    READY,           // 就绪
    TRANSIENT_FAILURE, // 临时故障
    IDLE,            // 空闲
    SHUTDOWN;        // 关闭

    ConnectivityState() {
    }
}
