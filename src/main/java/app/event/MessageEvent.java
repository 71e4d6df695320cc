package app.event;

/**
 * EventBus 消息：type 为消息类型（msg_type_login_success、msg_type_refresh_vip ...），
 * 由发送方赋值后 post，页面按 type 刷新
 */
public final class MessageEvent {
    public final int kind;
    public String type;

    public MessageEvent(int kind) {
        this.kind = kind;
    }
}
