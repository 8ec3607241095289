/*
 * More of NetworkChangeCallback (src/main/java/app/player/NetworkChangeCallback.java): the modes
 * other than 0, which forward availability to a NetworkBridge (no class of that shape builds yet).
 * onAvailable's default branch and onLost's case 1 go back into the class when it lands.
 */
            // onAvailable
            default:
                NetworkBridge.setNetworkAvailable((NetworkBridge) this.owner, network, true);
                break;
            // onLost
            case 1:
                NetworkBridge.setNetworkAvailable((NetworkBridge) this.owner, network, false);
                break;
