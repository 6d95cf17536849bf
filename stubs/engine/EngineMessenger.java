// Stand-in for Flutter's DartExecutor, in-process.
package engine;

import java.nio.ByteBuffer;
import java.util.HashMap;
import messaging.MessageHandler;

public class EngineMessenger implements messenger.BinaryMessenger {
    public final HashMap<String, MessageHandler> handlers = new HashMap<>();
    public final HashMap<String, MessageHandler> dartHandlers = new HashMap<>();

    public void send(String channel, ByteBuffer message, ByteReply reply) {
        deliver(dartHandlers.get(channel), message, reply == null ? r -> { } : reply);
    }

    public void setMessageHandler(String channel, MessageHandler handler) {
        handlers.put(channel, handler);
    }

    public void setMessageHandler(String channel, MessageHandler handler, messaging.TaskQueue taskQueue) {
        // Drops the task queue and runs the handler as if none were given, unlike DartExecutor,
        // which runs it on that queue.
        setMessageHandler(channel, handler);
    }

    public void setDartHandler(String channel, MessageHandler handler) {
        dartHandlers.put(channel, handler);
    }

    public void handleMessageFromDart(String channel, ByteBuffer message, ByteReply reply) {
        deliver(handlers.get(channel), message, reply);
    }

    static void deliver(MessageHandler handler, ByteBuffer message, ByteReply reply) {
        if (handler == null) {
            reply.reply(null);
        } else {
            // Runs the handler at once on the caller's thread and does not post it to the platform
            // thread as DartExecutor does.
            handler.onMessage(message, reply);
        }
    }
}
