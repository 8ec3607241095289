/*
 * The editor's file-picker contract: the system's "get content" picker, returning the picked
 * file's Uri (null when cancelled).
 */
package app.player;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ContractHolder extends ActivityResultContracts.GetContent {
    public ContractHolder(boolean multiple) {
        super();
    }
}
