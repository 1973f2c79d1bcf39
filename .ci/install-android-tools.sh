#!/usr/bin/env bash
# Debian packages the build needs: aapt (makes R and the resource APK), the framework resources it links against, unzip.
set -euo pipefail
if command -v aapt >/dev/null && command -v unzip >/dev/null \
   && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update
apt-get install -y aapt android-framework-res unzip
