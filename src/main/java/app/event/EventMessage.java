package app.event;

/**
 * 播放相关的 EventBus 消息：type 为消息编号（0 进度/播放配置，15 切换标签，16 选集，17 换集，18 剧集列表，19 评论数，20 线路切换），
 * data 为附带的数据
 */
public final class EventMessage {
    public final int type;
    public final Object data;

    public EventMessage(int type) {
        this(type, null);
    }

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
