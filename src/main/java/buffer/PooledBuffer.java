package buffer;

/**
 * 可复用的池化对象：DialogCallback（默认 kind）以 ArrayDeque 为池取出（obtainBuffer，池空时新建）与归还（releaseBuffer，池中最多 10 个）
 */
public final class PooledBuffer {
}
