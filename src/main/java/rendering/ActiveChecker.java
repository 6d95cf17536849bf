/*
 * Decides whether the work for a given request key is still active.
 */
package rendering;

import model.RequestKey;

public interface ActiveChecker {
    boolean isActive(RequestKey key);
}
