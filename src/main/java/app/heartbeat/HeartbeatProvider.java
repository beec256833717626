/*
 * Supplies an asynchronous task that yields the encoded heartbeat payload.
 */
package app.heartbeat;

import tasks.AsyncResult;

public interface HeartbeatProvider {
    AsyncResult getHeartbeatPayloadTask();
}
